/*
 * Fixed set of categories, each with a display label, a VIP flag and a short tag.
 */
package com.renretia.girlschat.domain.entities

enum class Categories(val categoryName: String, val isVip: Boolean, val tag: String) {
    /**
     * Only MAIN is non-VIP, and it is the only entry with an empty tag.
     */
    CATEGORY_MAIN("Main", false, ""),
    CATEGORY_BEACH("Beach \uD83C\uDFD6", true, "b"),
    CATEGORY_HOT("Hot \uD83D\uDD25", true, "h"),

}
