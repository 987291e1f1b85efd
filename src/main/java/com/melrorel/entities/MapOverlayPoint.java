package com.melrorel.entities;

public class MapOverlayPoint {
}
