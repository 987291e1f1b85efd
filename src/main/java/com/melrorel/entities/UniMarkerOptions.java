package com.melrorel.entities;

public class UniMarkerOptions {
}
