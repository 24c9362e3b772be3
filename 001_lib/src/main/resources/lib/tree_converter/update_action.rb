require __FILE__.sub(/.rb$/, '.class')
