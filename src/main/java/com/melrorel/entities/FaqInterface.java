package com.melrorel.entities;

public interface FaqInterface {
}
