package app.data;

public interface Contract {}
