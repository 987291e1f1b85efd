package com.melrorel.entities;

public class TagEntity {
}
