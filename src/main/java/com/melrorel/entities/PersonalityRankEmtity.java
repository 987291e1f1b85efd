package com.melrorel.entities;

public class PersonalityRankEmtity {
}
