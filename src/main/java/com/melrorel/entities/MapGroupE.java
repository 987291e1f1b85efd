package com.melrorel.entities;

public class MapGroupE {
}
