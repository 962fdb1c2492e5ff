/*
 * Models the groups data as a list that is itself an ArrayList, so callers add, iterate and index
 * group items on it directly.
 */
package com.quavovan.iqtv.models

import java.util.ArrayList

class GroupsModel : ArrayList<GroupsModel.GroupsModelItem>() {
    data class GroupsModelItem(
        val created_at: String,
        val deleted_at: String,
        val id: Int?,
        val name: Name,
        val sort_order: String,
        val updated_at: String
    ) {
        data class Name(
            val ar: String,
            val en: String,
            val ku: String
        )
    }
}
