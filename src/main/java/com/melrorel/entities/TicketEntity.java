package com.melrorel.entities;

public class TicketEntity {
}
