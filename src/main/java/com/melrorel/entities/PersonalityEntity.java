package com.melrorel.entities;

public class PersonalityEntity {
}
