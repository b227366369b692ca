/*
 * Declares sending a text review and recording or checking whether one was made.
 */
package com.renretia.girlschat.domain.repositories

interface RatingRepository {
    fun sendReview(review: String)
    fun userMadeReview()
    fun isUserMadeReview(): Boolean
}
