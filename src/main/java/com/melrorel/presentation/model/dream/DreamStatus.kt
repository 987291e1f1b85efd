/*
 * Six statuses; UNSIGNED stands for a null code and UNKNOWN for unmatched codes.
 */
package com.melrorel.presentation.model.dream

enum class DreamStatus {
    UNKNOWN,
    UNSIGNED,
    CHECKED_OFF,
    PLANNING,
    ON_MY_LIST,
    FOLLOWING
}
