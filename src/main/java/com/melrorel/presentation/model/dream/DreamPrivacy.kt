/*
 * Three privacy levels, which DreamPrivacyKt converts to integer codes and indexes.
 */
package com.melrorel.presentation.model.dream

enum class DreamPrivacy {
    Private,
    Friends,
    Public
}
