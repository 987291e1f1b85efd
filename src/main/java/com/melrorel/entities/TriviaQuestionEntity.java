package com.melrorel.entities;

public class TriviaQuestionEntity {
}
