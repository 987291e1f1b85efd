package com.melrorel.entities;

public class TriviaAnswerEntity {
}
