package com.renretia.girlschat.data.repositoriesimpl

import com.renretia.girlschat.data.database.WidgetCharacterDao
import com.renretia.girlschat.data.mappers.CharacterMapper
import com.renretia.girlschat.data.utils.AppPreferences
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.repositories.WidgetRepository

import javax.inject.Inject

/**
 * Keeps one widget row per character id; widgetId links the row to a placed home-screen widget.
 * Lookups answer null when no row matches.
 */
class WidgetRepositoryImpl @Inject constructor(
    private val widgetCharacterDao: WidgetCharacterDao,
    private val characterMapper: CharacterMapper,
    private val appPreferences: AppPreferences
) : WidgetRepository {

    override suspend fun getAllRecords(): MutableList<CharacterEntity> {
        return widgetCharacterDao.getAllRecords().map {
            characterMapper.widgetDboToEntity(it)
        }.toMutableList()
    }

    /**
     * The character last added from an overview; without one, the row seen last.
     */
    override suspend fun getLastCharacter(): CharacterEntity? {
        val record = widgetCharacterDao.getRecordWhereCharacterId(appPreferences.getLastCharacterWidgetId())
            ?: widgetCharacterDao.getLastAddedCharacter()
        return record?.let { characterMapper.widgetDboToEntity(it) }
    }

    /**
     * Takes a character id.
     */
    override suspend fun getEntityForWidget(id: Long): CharacterEntity? {
        return widgetCharacterDao.getRecordWhereCharacterId(id)?.let {
            characterMapper.widgetDboToEntity(it)
        }
    }

    /**
     * Stores the character with widgetId 0; ChatWidget.onUpdate links it to the placed widget.
     */
    override suspend fun addCharacterWidget(characterEntity: CharacterEntity) {
        widgetCharacterDao.insertCharacterWidget(characterMapper.entityToWidgetDbo(characterEntity))
        appPreferences.setLastCharacterIdForWidget(characterEntity.id)
    }

    /**
     * Refreshes an existing row and keeps its widgetId; a character without a row gets none.
     */
    override suspend fun updateCharacterWidget(characterEntity: CharacterEntity) {
        val record = widgetCharacterDao.getRecordWhereCharacterId(characterEntity.id) ?: return
        widgetCharacterDao.updateCharacterWidget(
            characterMapper.entityToWidgetDboForUpdate(characterEntity, record.widgetId)
        )
    }

    override suspend fun getEntityWhereWidgetId(id: Int): CharacterEntity? {
        return widgetCharacterDao.getRecordWhereWidgetId(id)?.let {
            characterMapper.widgetDboToEntity(it)
        }
    }

    override suspend fun updateCharacterWidgetID(characterEntity: CharacterEntity, widgetId: Int) {
        widgetCharacterDao.updateCharacterWidget(
            characterMapper.entityToWidgetDboForUpdate(characterEntity, widgetId)
        )
    }

    /**
     * Takes a widget id.
     */
    override suspend fun isWidgetInserted(id: Int): Boolean {
        return widgetCharacterDao.isWidgetInsertedWithCorrectId(id)
    }
}
