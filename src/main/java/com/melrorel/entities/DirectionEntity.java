package com.melrorel.entities;

public class DirectionEntity {
}
