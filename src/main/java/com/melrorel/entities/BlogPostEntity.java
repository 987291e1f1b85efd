package com.melrorel.entities;

public class BlogPostEntity {
}
