package com.melrorel.entities;

public class UniPolylineEntity {
}
