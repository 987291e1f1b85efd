package com.melrorel.entities;

public class LocationForDrawMap {
}
