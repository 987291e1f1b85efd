package com.melrorel.entities;

public class BeaconTHEntity {
}
