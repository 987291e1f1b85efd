package com.melrorel.entities;

public class TrailsPathStart {
}
