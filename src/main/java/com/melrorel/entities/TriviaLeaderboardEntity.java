package com.melrorel.entities;

public class TriviaLeaderboardEntity {
}
