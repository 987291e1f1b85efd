/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.melrorel.useCases.dream

class AddReviewToDreamUseCase
