/*
 * Loads character profiles from a Firestore collection whose name comes from RemoteConfigHelper,
 * maps each document to a CharacterEntity through the mapper, and exposes the result as a state
 * flow. The flow is returned at once, holding an empty list. The query runs asynchronously, and
 * its success listener replaces that value with the full list in one step. No failure listener is
 * attached, so if the query fails the flow keeps its empty list.
 */
package com.renretia.girlschat.data.repositoriesimpl

import com.renretia.girlschat.data.mappers.CharacterMapper
import com.renretia.girlschat.data.utils.RemoteConfigHelper
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.repositories.GetCharactersRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class GetCharactersRepositoryImpl @Inject constructor(
    private val db: FirebaseFirestore,
    private val characterMapper: CharacterMapper
): GetCharactersRepository {



    override fun getCharacters(): MutableStateFlow<List<CharacterEntity>> {
        val flow: MutableStateFlow<List<CharacterEntity>> = MutableStateFlow(listOf())

        // The collection name is looked up on each call rather than kept in a field.
        val collectionName = RemoteConfigHelper.getCharacterCollectionName()
        val collectionReference = db.collection(collectionName)

        // Retrieve all documents inside the collection
        val task = collectionReference.get()

        // Add OnSuccessListener to handle the result
        task.addOnSuccessListener { querySnapshot: QuerySnapshot ->
            // Create an ArrayList to store CharacterEntity objects
            val characters = ArrayList<CharacterEntity>(10)

            // Loop through each document in the collection
            for (document: QueryDocumentSnapshot in querySnapshot) {
                // Retrieve data from the document
                val id = document.getLong(ID_KEY) ?: 0L  // Retrieve "id" as Long

                // Missing text fields become empty strings, so the mapper never receives null for
                // them.
                val name = document.getString(NAME_KEY) ?: ""
                val description = document.getString(DESCRIPTION_KEY) ?: ""
                val type = document.getString(TYPE_KEY) ?: ""
                val imageUrl = document.getString(IMAGE_KEY) ?: ""
                val about = document.getString(ABOUT_KEY) ?: ""
                val firstMessage = document.getString(FIRST_MESSAGE_KEY) ?: ""
                val templateMessagesString = document.getString(TEMPLATE_MESSAGES_KEY) ?: ""
                // The templates are stored as one string and split by the mapper, and an absent
                // field passes an empty string to it.
                val defaultTemplateMessages = characterMapper.templateStringToList(messages = templateMessagesString)

                // Missing boolean fields default to false
                val isTrending = document.getBoolean(IS_TRENDING_KEY) ?: false
                val isNew = document.getBoolean(IS_NEW_KEY) ?: false

                // Firestore returns whole numbers as Long, toInt keeps only the low 32 bits, and a
                // missing number becomes 0.
                val paidStatus = (document.getLong(PAID_STATUS)?.toInt()) ?: 0
                val requestIdentifier = document.getString(REQUEST_IDENTIFIER_KEY) ?: ""
                val priority = (document.getLong(PRIORITY_KEY)?.toInt()) ?: 0
                val draft = document.getBoolean(DRAFT_KEY) ?: false
                val freeMessages = (document.getLong(FREE_MESSAGES_KEY)?.toInt()) ?: 0

                // Map the fields to a CharacterEntity object and add it to the list
                characters.add(characterMapper.firestoreFieldsToCharacterEntity(
                    id,
                    name,
                    description,
                    type,
                    isTrending,
                    imageUrl,
                    about,
                    firstMessage,
                    defaultTemplateMessages,
                    isNew,
                    paidStatus,
                    requestIdentifier,
                    priority,
                    draft,
                    freeMessages
                ))
            }
            // This runs after getCharacters has already returned, on the main thread by default
            // for Firestore task listeners, so observers first see the empty list and then this
            // one.
            flow.value = characters
        }

        return flow
    }

    /**
     * Field names must match the stored documents exactly, and all of them are lowercase.
     */
    companion object {
        private const val ABOUT_KEY = "about"
        private const val DESCRIPTION_KEY = "description"
        private const val DRAFT_KEY = "draft"
        private const val FIRST_MESSAGE_KEY = "firstmessage"
        private const val FREE_MESSAGES_KEY = "freemessages"
        private const val ID_KEY = "id"
        private const val IMAGE_KEY = "imageurl"
        private const val IS_NEW_KEY = "isnew"
        private const val IS_TRENDING_KEY = "istrending"
        private const val NAME_KEY = "name"
        private const val PAID_STATUS = "paidstatus"
        private const val PRIORITY_KEY = "priority"
        private const val REQUEST_IDENTIFIER_KEY = "requestidentifier"
        private const val TEMPLATE_MESSAGES_KEY = "templatemessages"
        private const val TYPE_KEY = "type"

    }
}
