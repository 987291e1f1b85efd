package com.melrorel.entities;

public class ThingsToDo {
}
