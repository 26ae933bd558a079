/*
 * Holds three mutable strings: a picture, a title and a time.
 */
package com.jalnetia.app.model.index

data class GoodRrcommendBean(var pic: String, var title: String, var time: String)
