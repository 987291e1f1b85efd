package com.melrorel.entities;

public class UniPolylineOptions {
}
