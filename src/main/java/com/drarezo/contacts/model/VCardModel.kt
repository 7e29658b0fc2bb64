/*
 * Supplies a contact card's fields, split into base and non-base lists.
 */
package com.drarezo.contacts.model

interface VCardModel {

  val phoneItem: List<VCardField>

  fun getItem(base: Boolean, position: Int): VCardField
  fun getViewType(base: Boolean, position: Int): Int
  fun getFields(base: Boolean): List<VCardField>
}
