package com.melrorel.entities;

public class T2DDetailsEntity {
}
