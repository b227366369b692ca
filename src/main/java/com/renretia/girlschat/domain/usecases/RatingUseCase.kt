/*
 * Forwards review sending and the review-made flag to the injected RatingRepository.
 */
package com.renretia.girlschat.domain.usecases

import com.renretia.girlschat.domain.repositories.RatingRepository
import javax.inject.Inject

class RatingUseCase @Inject constructor(private val ratingRepository: RatingRepository) {

    fun sendReview(review: String) {
        ratingRepository.sendReview(review)
    }

    fun isUserMadeReview(): Boolean {
        return ratingRepository.isUserMadeReview()
    }

    /**
     * Calls only userMadeReview, not sendReview, so callers pair the two themselves.
     */
    fun userMadeReview() {
        ratingRepository.userMadeReview()
    }

}
