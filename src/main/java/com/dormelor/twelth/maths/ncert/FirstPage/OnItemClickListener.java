/*
 * Shared click callback: TreesAdapter calls onItemClick for category rows, and Details_Adapter
 * calls onSubCategory for exercise rows.
 */
package com.dormelor.twelth.maths.ncert.FirstPage;

import com.dormelor.twelth.maths.ncert.Model.Category_Details;
import com.dormelor.twelth.maths.ncert.Model.Category_Model;

public interface OnItemClickListener {
    void onItemClick(Category_Model item);

    void onSubCategory(Category_Details subitem);
}
