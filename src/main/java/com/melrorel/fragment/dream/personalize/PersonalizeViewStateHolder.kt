/*
 * Bundles the read-only LiveData a view observes for the completed-date text, the dream status and
 * the privacy.
 */
package com.melrorel.fragment.dream.personalize

import androidx.lifecycle.LiveData

import com.melrorel.presentation.model.dream.DreamPrivacy
import com.melrorel.presentation.model.dream.DreamStatus

class PersonalizeViewStateHolder(
    val completedDate: LiveData<String>,
    val status: LiveData<DreamStatus>,
    val privacy: LiveData<DreamPrivacy>,
)
