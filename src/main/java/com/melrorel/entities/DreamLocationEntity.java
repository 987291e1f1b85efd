package com.melrorel.entities;

public class DreamLocationEntity {
}
