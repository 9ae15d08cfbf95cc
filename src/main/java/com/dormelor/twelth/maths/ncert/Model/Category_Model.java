/*
 * Plain holder for two string fields set and read through paired accessors; values are stored
 * unchecked and stay null until set.
 */
package com.dormelor.twelth.maths.ncert.Model;

public class Category_Model {
    private String ID;
    private String Name;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getName() {
        return Name;
    }

    public String getID() {
        return ID;
    }
}
