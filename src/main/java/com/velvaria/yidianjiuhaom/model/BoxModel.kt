/*
 * Mutable pair of sold and selected flags; since both are constructor properties, changing one
 * changes equals and hashCode.
 */
package com.velvaria.yidianjiuhaom.model

data class BoxModel(var isSold: Boolean, var isSelected: Boolean)
