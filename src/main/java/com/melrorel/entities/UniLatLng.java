package com.melrorel.entities;

public class UniLatLng {
}
