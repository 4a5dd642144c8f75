package com.welleto.data.network.services

interface AuthService
