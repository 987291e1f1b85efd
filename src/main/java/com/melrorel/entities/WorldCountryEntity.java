package com.melrorel.entities;

public class WorldCountryEntity {
}
