package com.melrorel.entities;

public class TriviaDetailEntity {
}
