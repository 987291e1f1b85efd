package com.melrorel.entities;

public class MapGroup {
}
