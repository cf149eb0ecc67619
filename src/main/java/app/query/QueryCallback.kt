package app.query

interface QueryCallback
