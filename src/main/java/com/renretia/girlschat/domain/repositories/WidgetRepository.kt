/*
 * Declares storage of character entities linked to widgets: listing all records, fetching the last
 * character, looking up, adding and updating entries, and checking whether a widget id is stored.
 */
package com.renretia.girlschat.domain.repositories

import com.renretia.girlschat.domain.entities.CharacterEntity

interface WidgetRepository {
    suspend fun getAllRecords(): MutableList<CharacterEntity>
    suspend fun getLastCharacter(): CharacterEntity?
    suspend fun getEntityForWidget(id: Long): CharacterEntity?
    suspend fun addCharacterWidget(characterEntity: CharacterEntity)
    suspend fun updateCharacterWidget(characterEntity: CharacterEntity)
    /**
     * Takes an Int widget id, unlike getEntityForWidget, which takes a Long entity id.
     */
    suspend fun getEntityWhereWidgetId(id: Int): CharacterEntity?
    suspend fun updateCharacterWidgetID(characterEntity: CharacterEntity, widgetId: Int)
    suspend fun isWidgetInserted(id: Int): Boolean
}
