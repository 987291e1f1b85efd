package com.melrorel.entities;

public class CommentsEntity {
}
