/*
 * Plain data holder for four string fields, written and read through matching setter and getter
 * pairs; nothing checks or converts the values, so each field keeps whatever its setter was given.
 */
package com.dormelor.twelth.maths.ncert.Model;

public class Category_Details {
    private String ID;
    private  String CategoryID;
    private  String Exc_Name;
    private  String FileName;

    /**
     * Every field starts as null, and each getter returns null until the matching setter has been
     * called.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setExc_Name(String exc_Name) {
        Exc_Name = exc_Name;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFileName() {
        return FileName;
    }

    public String getExc_Name() {
        return Exc_Name;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public String getID() {
        return ID;
    }
}
