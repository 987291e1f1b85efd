package com.melrorel.entities;

public class TripDestinationEntity {
}
