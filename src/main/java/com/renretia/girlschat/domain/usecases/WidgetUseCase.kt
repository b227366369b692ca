/*
 * Manages CharacterEntity records for widgets through the injected WidgetRepository. It adds and
 * updates records, attaches a widget id, and looks records up by widget id, by a Long id or by the
 * last entry. Every method suspends and returns the repository's result directly.
 */
package com.renretia.girlschat.domain.usecases

import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.repositories.WidgetRepository
import javax.inject.Inject

class WidgetUseCase @Inject constructor(private val widgetRepository: WidgetRepository) {


    suspend fun addCharacterWidget(characterEntity: CharacterEntity) {
        widgetRepository.addCharacterWidget(characterEntity)
    }

    suspend fun updateCharacterWidget(characterEntity: CharacterEntity) {
        widgetRepository.updateCharacterWidget(characterEntity)
    }

    /**
     * Passes the Int widgetId along with the entity; the repository decides how to store it.
     */
    suspend fun updateCharacterWidgetID(characterEntity: CharacterEntity, widgetId: Int) {
        widgetRepository.updateCharacterWidgetID(characterEntity, widgetId)
    }

    suspend fun isWidgetInserted(id: Int): Boolean {
        return widgetRepository.isWidgetInserted(id)
    }

    /**
     * A null result must be handled by the caller.
     */
    suspend fun getLastCharacter(): CharacterEntity? {
        return widgetRepository.getLastCharacter()
    }

    /**
     * Looks up by an Int widget id, whereas getEntityForWidget takes a Long id. Either lookup may
     * return null.
     */
    suspend fun getEntityWhereWidgetId(id: Int): CharacterEntity? {
        return widgetRepository.getEntityWhereWidgetId(id)
    }

    suspend fun getEntityForWidget(id: Long): CharacterEntity? {
        return widgetRepository.getEntityForWidget(id)
    }

    suspend fun getAllRecords(): List<CharacterEntity> {
        return widgetRepository.getAllRecords()
    }

}
