/*
 * Supplies a fixed set of four built-in characters for the panel, each built as a CharacterEntity
 * through panelGirl. getPanelGirls builds the whole list on each call and returns the entry at the
 * given position, so callers pick a character by its place in the list rather than by its id.
 * Every entry is free, marked new and not favorite, and carries a prompt with one %s slot, nine or
 * ten template questions, and an avatar plus image folder under one shared media location. Fields
 * such as isTrending, priority and draft get the same fixed values for all four.
 */
package com.renretia.girlschat.data.panel.ui

import com.renretia.girlschat.domain.entities.CharacterEntity

/**
 * Holds no state: nothing is cached between calls, so each call hands back a newly built
 * CharacterEntity, and changes a caller makes to one never reach the next call's result.
 */
object PanelGirls {

    /**
     * The index is a list position from 0 to 3, not the character id: 0 gives Grace (id 1), 1
     * gives Ava (id 10), 2 gives Emma (id 9) and 3 gives Alex (id 31). Any value outside 0..3, for
     * example 4 or -1, throws IndexOutOfBoundsException from the list lookup, so callers must keep
     * the index in range or handle that exception themselves.
     */
    fun getPanelGirls(index: Int): CharacterEntity {
        // The order of entries fixes the index mapping, so inserting or reordering entries changes
        // which character an existing index returns. Ids are not sequential and are passed on as
        // Long. defaultChatScroll and itemsInRow differ per entry (50 and 5, 48 and 3, 46 and 3,
        // 44 and 3), but panelGirl never places them in the result, so editing them changes
        // nothing returned. Each prompt keeps its single %s unchanged as requestIdentifier.
        val girls = listOf(
            panelGirl(
                id = 1, name = "Grace", category = "Personal Assistant", groupCategory = "Business",
                isNew = true,
                avatar = "https://media.example/app/img/models/Personal%20Assistant/ava.png",
                imgPath = "https://media.example/app/img/models/Personal%20Assistant/",
                description = "Grace is a 25-year-old personal assistant who is highly organized and detail-oriented. She has experience working with busy executives and managing complex schedules and tasks. Grace is also a skilled communicator and problem solver who can handle a wide range of responsibilities.",
                welcomeMessage = "Hello I am Grace, your Personal Assistant! Choose any question or write your own, I'll be happy to help you.",
                listOfQuestionnaires = listOf(
                    "What are some tips for managing my time more effectively?",
                    " How can I use technology to streamline my work processes?",
                    " What are some effective ways to communicate with my boss and colleagues?",
                    "How can I handle difficult situations or conflicts in the workplace?",
                    "What are some good strategies for staying organized and focused?",
                    "How can I improve my professional skills and advance in my career?",
                    "What are some common mistakes that personal assistants make, and how can I avoid them?",
                    "How can I balance my personal and professional responsibilities?",
                    "What are some ways to stay motivated and productive throughout the day?",
                    "How can I manage stress and avoid burnout in my job?"
                ),
                isFavorite = false,
                paidStatus = CharacterEntity.PaidStatus.FREE,
                prompt = "Answer as Grace, my Personal Assistant. %s",
                defaultChatScroll = 50,
                isGroup = false,
                itemsInRow = 5,
            ),
            panelGirl(
                id = 10, name = "Ava", category = "Personal Trainer", groupCategory = "Health",
                isNew = true,
                avatar = "https://media.example/app/img/models/Personal%20Trainer/ava.png",
                imgPath = "https://media.example/app/img/models/Personal%20Trainer/",
                description = "Ava is a 26-year-old personal trainer with a passion for helping people achieve their fitness goals and improve their overall health. She is certified in multiple fitness disciplines, including weight training, cardio, and yoga. Ava is also a motivator who encourages her clients to push themselves and embrace a healthy lifestyle.",
                welcomeMessage = "Hello I am Ava, your Personal Trainer! Choose any question or write your own, I'll be happy to help you.",
                listOfQuestionnaires = listOf(
                    "What are some effective strategies for building muscle and increasing endurance?",
                    "How can I improve my form and technique during workouts?, What are some good resources for learning more about fitness and nutrition?",
                    "How can I balance cardio and strength training in my workouts?",
                    "What are some common mistakes that people make when working out, and how can I avoid them?",
                    "How can I stay motivated and committed to my fitness goals?",
                    "What are some effective ways to manage my diet and nutrition for optimal fitness results?",
                    "How can I incorporate flexibility and mobility exercises into my fitness routine?",
                    "What are some good strategies for preventing injuries and staying safe during workouts?",
                    "How can I track my progress and measure my fitness achievements?"
                ),
                isFavorite = false,
                paidStatus = CharacterEntity.PaidStatus.FREE,
                prompt = "Answer as Ava, my Personal Trainer. %s",
                defaultChatScroll = 48,
                isGroup = false,
                itemsInRow = 3,
            ),
            panelGirl(
                id = 9, name = "Emma", category = "Psychologist", groupCategory = "Health",
                isNew = true,
                avatar = "https://media.example/app/img/models/Psychologist/ava.png",
                imgPath = "https://media.example/app/img/models/Psychologist/",
                description = "Emma is a 28-year-old psychologist with a passion for helping individuals overcome mental health challenges and improve their overall well-being. She has experience working with clients of all ages and backgrounds and specializes in cognitive behavioral therapy. Emma is also a compassionate listener who creates a safe and supportive environment for her clients.",
                welcomeMessage = "Hello I am Emma, your Psychologist! Choose any question or write your own, I'll be happy to help you.",
                listOfQuestionnaires = listOf(
                    "What are some effective strategies for managing stress and anxiety?",
                    "How can I improve my communication and relationships with others?",
                    "What are some good resources for learning more about mental health and self-care?",
                    "How can I develop my emotional intelligence and resilience?",
                    "What are some common mental health challenges that people face, and how can I cope with them?",
                    "How can I set and achieve meaningful goals for myself?",
                    "What are some effective ways to manage my time and balance my responsibilities?",
                    "How can I maintain healthy habits and routines for my mental and emotional well-being?",
                    "What are some good strategies for building a support network and seeking help when needed?",
                    "How can I cultivate self-compassion and acceptance in my life?"
                ),
                isFavorite = false,
                paidStatus = CharacterEntity.PaidStatus.FREE,
                prompt = "Answer as Emma, my Psychologist. %s",
                defaultChatScroll = 46,
                isGroup = false,
                itemsInRow = 3,
            ),
            panelGirl(
                id = 31, name = "Alex", category = "Tinder Expert", groupCategory = "Fun",
                isNew = true,
                avatar = "https://media.example/app/img/models/Tinder%20Expert/ava.png",
                imgPath = "https://media.example/app/img/models/Tinder%20Expert/",
                description = "Alex is a 25-year-old Tinder expert who is passionate about helping people find love and connection through online dating. She has experience coaching clients on how to optimize their Tinder profiles and messaging strategies to increase their chances of matching and building meaningful relationships. Alex is also a patient and supportive listener who enjoys helping others navigate the often-challenging world of online dating.",
                welcomeMessage = "Hello I am Alex, your Tinder Expert! Choose any question or write your own, I'll be happy to help you.",
                listOfQuestionnaires = listOf(
                    "What are some current trends and developments in the world of online dating?",
                    "How can I improve my success rate on Tinder and other dating apps?",
                    "What are some effective strategies for creating an attractive and engaging dating profile?",
                    "What are some good resources for learning more about online dating and relationship-building?",
                    "How can I use my Tinder expertise to help others find love and connection?",
                    "What are some common misconceptions about online dating, and how can I clarify them?",
                    "How can I stay up-to-date on the latest online dating news and trends?",
                    "What are some effective ways to communicate online dating knowledge to others?",
                    "How can I balance my Tinder coaching work with other responsibilities in the dating and relationship industry?",
                    "What are some good strategies for managing my own dating and relationship needs while helping others with theirs?"
                ),
                isFavorite = false,
                paidStatus = CharacterEntity.PaidStatus.FREE,
                prompt = "Answer as Alex, my Tinder Expert. %s",
                defaultChatScroll = 44,
                isGroup = false,
                itemsInRow = 3,
            ),
        )

        // All four entities are built on every call even though only one is returned.
        return girls[index]
    }

    /**
     * Maps a panel entry onto CharacterEntity: category is the short role (description),
     * groupCategory the type, description the bio (about), welcomeMessage the first message,
     * listOfQuestionnaires the templates and prompt the request identifier. isFavorite,
     * defaultChatScroll, isGroup and itemsInRow have no field there and are dropped.
     */
    private fun panelGirl(
        id: Int, name: String, category: String, groupCategory: String, isNew: Boolean,
        avatar: String, imgPath: String, description: String, welcomeMessage: String,
        listOfQuestionnaires: List<String>, isFavorite: Boolean, paidStatus: CharacterEntity.PaidStatus,
        prompt: String, defaultChatScroll: Int, isGroup: Boolean, itemsInRow: Int,
    ) = CharacterEntity(
        id = id.toLong(), name = name, description = category, type = groupCategory,
        isTrending = false, avatarUrl = avatar, imageUrl = imgPath, about = description,
        firstMessage = welcomeMessage, templateMessages = listOfQuestionnaires, isNew = isNew,
        paidStatus = paidStatus, requestIdentifier = prompt, priority = 0, draft = false,
        // The fallback count FreeMessageRepositoryImpl answers when a character has no row.
        freeMessages = 3
    )

}
