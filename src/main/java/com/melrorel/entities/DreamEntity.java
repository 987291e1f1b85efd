package com.melrorel.entities;

public class DreamEntity {
}
