package com.melrorel.entities;

public class MapDrawingsEntity {
}
