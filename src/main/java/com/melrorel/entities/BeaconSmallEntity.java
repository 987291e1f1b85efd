package com.melrorel.entities;

public class BeaconSmallEntity {
}
