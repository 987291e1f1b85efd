package com.melrorel.entities;

public class DreamLocation {
}
