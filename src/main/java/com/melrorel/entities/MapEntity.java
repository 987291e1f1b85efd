package com.melrorel.entities;

public class MapEntity {
}
