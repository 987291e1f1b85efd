package com.melrorel.entities;

public class UniLatLngBounds {
}
