/*
 * Sends a written review to the Firestore reviews collection and reads or sets a local flag that
 * records whether the user has reviewed, and sending does not set that flag.
 */
package com.renretia.girlschat.data.repositoriesimpl

import com.renretia.girlschat.data.utils.AppPreferences
import com.renretia.girlschat.domain.repositories.RatingRepository
import com.google.firebase.firestore.FirebaseFirestore

import java.util.Date

import javax.inject.Inject

class RatingRepositoryImpl @Inject constructor(
    private val db: FirebaseFirestore,
    private val appPreferences: AppPreferences
): RatingRepository {

    override fun sendReview(review: String) {
        val reviewData = hashMapOf("review" to review)
        db.collection(REVIEWS_COLLECTION_NAME)
            .document(Date().toString())
            .set(reviewData)
    }

    override fun isUserMadeReview(): Boolean {
        return appPreferences.isUserMadeReview()
    }

    override fun userMadeReview() {
        appPreferences.userMadeReview()
    }

    companion object {
        private const val  REVIEWS_COLLECTION_NAME = "reviews"
    }
}
