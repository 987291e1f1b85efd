package com.melrorel.entities;

public class ScavengerHuntsLeaderboardEntity {
}
